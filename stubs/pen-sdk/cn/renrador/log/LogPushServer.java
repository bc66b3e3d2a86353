/*
 * Stand-in for the pen SDK's log sink (cn.renrador.log.LogPushServer, an AIDL interface), missing
 * here: what receives the log lines LogCatHelper reads.
 */
package cn.renrador.log;

public interface LogPushServer {
    void pushLog(String line);
}
