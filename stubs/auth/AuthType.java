// Stand-in for the Fc SDK's auth type (not served): bind, login, or login falling back to bind.
package auth;

public enum AuthType {
    BIND,
    LOGIN,
    AUTO
}
