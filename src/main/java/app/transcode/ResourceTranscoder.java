/*
 * convert takes a loaded resource and Glide options and returns the converted resource.
 */
package app.transcode;

import app.listeners.ContactQueryListener;

import com.bumptech.glide.load.Options;

/**
 * Turns a loaded resource into another kind of resource; AppHelper is one.
 */
public interface ResourceTranscoder {
    ContactQueryListener convert(ContactQueryListener resource, Options options);
}
