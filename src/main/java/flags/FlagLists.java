/*
 * One shared, mutable raw List, empty at class load; callers add and read entries directly.
 */
package flags;

import java.util.ArrayList;
import java.util.List;

/**
 * The measurement flags registered so far (AgpsUploadListener and FcCallbacks read the list before a flag).
 */
public final class FlagLists {
    public static final List all = new ArrayList();

    private FlagLists() {
    }
}
