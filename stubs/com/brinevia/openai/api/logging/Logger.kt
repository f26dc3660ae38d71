// Stand-in for the openai client's Logger (com.brinevia.openai, not served): where HTTP logs go.
package com.brinevia.openai.api.logging

enum class Logger { Default, Simple, Empty }
