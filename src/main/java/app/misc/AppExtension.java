/*
 * Subclasses BaseExtension as a final class without adding or overriding any member.
 */
package app.misc;

import extension.BaseExtension;

public final class AppExtension extends BaseExtension {
}
