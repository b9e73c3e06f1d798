package unnamed

import java.io.File

object LogcatDumper {
    /** Writes the last [count] logcat lines at [level] or above into a file named after [type]. */
    fun buildLogFile(count: Int, level: String, type: String?): File {
        val file = File.createTempFile("logcat_${type}_", ".txt")
        ProcessBuilder("logcat", "-d", "-t", count.toString(), "*:$level")
            .redirectErrorStream(true).redirectOutput(file).start().waitFor()
        return file
    }
}
