package transport

import com.google.android.datatransport.Transformer

/**
 * Turns an event into the bytes the transport sends.
 */
interface EventTransformer : Transformer<Any, Any>
