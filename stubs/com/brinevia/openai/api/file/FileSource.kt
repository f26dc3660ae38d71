// Stand-in for the openai client's FileSource (com.brinevia.openai, not served): a named file to upload.
package com.brinevia.openai.api.file

import okio.Source

class FileSource(val name: String, val source: Source)
