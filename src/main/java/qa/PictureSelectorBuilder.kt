package qa

/**
 * The PermissionX scope (ExplainScope or ForwardScope) a denied-permission callback is handed;
 * the callbacks show their own dialogs and do not use it.
 */
class PictureSelectorBuilder(private val scope: Any)
