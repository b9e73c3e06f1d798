package unnamed

/** Gives the file that holds the dump of one log type. */
interface LogDumpProvider {
    fun dumpFilePath(): String?
}
