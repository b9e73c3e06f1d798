/*
 * Declares one call that sends a string and a byte array and returns a LogResponse.
 */
package unnamed;

public interface LogSender {
    // 传递日志返回
    LogResponse sendLog(String str, byte[] bArr);
}
