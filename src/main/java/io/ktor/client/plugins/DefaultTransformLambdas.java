package io.ktor.client.plugins;

import kotlin.coroutines.Continuation;

/**
 * ktor's own default transform interceptors (the ones HttpClient.defaultTransformers registers),
 * made from this package since their classes are package-private.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
final class DefaultTransformLambdas {
    private DefaultTransformLambdas() {
    }

    /** Turns a request body (text, bytes, a channel) into content. */
    static Object request(Continuation<?> continuation) {
        return new DefaultTransformKt$defaultTransformers$1((Continuation) continuation);
    }

    /** Reads a response body as the type asked for (bytes, text, a number, a channel, the status). */
    static Object response(Continuation<?> continuation) {
        return new DefaultTransformKt$defaultTransformers$2((Continuation) continuation);
    }

    /** Reads a response body as an InputStream. */
    static Object platformResponse(Continuation<?> continuation) {
        return new DefaultTransformersJvmKt$platformResponseDefaultTransformers$1((Continuation) continuation);
    }
}
