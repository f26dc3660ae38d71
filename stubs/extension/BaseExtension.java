// Stand-in for the Fc SDK's BaseExtension (not served): the base class the app's AppExtension subclasses; no line
// calls a member of it.
package extension;

public class BaseExtension {
}
