// Stand-in for the Fc SDK's session config (not served): the settings of the device session that AliAgentManager is
// built with, among them the watch's factory name, null until the watch reports one (the stand-in watch never does).
package session;

public class SessionConfig {
    public volatile String factoryName;
}
