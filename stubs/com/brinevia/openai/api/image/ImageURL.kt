// Stand-in for the openai client's ImageURL (com.brinevia.openai, not served): one created image.
package com.brinevia.openai.api.image

class ImageURL(val url: String)
