package wb

import java.lang.reflect.Method

/**
 * The two reflection methods that read a member's parameter names: the member's getParameters
 * and Parameter.getName. Both are null where the runtime has no parameter names.
 */
class c(val getParameters: Method?, val getName: Method?)
