// Stand-in for the openai client's LogLevel (com.brinevia.openai, not served): how much of each HTTP call is logged.
package com.brinevia.openai.api.logging

enum class LogLevel { All, Headers, Body, Info, None }
