/*
 * Configuration that SessionImpl keeps with each session; its two constructors take different
 * argument lists.
 */
package app.player.session;

public class ConnectionConfig {

    public ConnectionConfig(String id, String host, String username, String password, boolean filePath) {
    }

    public ConnectionConfig(String id, String host, String mac, String dns, String oauth, String proxy, boolean enabled, int version, int operationCode) {
    }
}
