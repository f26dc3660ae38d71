// Part of the Realm replacement: the query language subset the app passes (comparisons, AND/OR/NOT,
// IN, BETWEEN, string operators, TRUEPREDICATE, SORT, DISTINCT, LIMIT) with $n arguments.
package io.realm.kotlin.internal

import org.mongodb.kbson.BsonObjectId
import java.util.Date

/** Value comparison shared by queries and primary keys. */
object Values {
    fun equal(a: Any?, b: Any?): Boolean {
        if (a == null || b == null) return a == null && b == null
        if (a is Number && b is Number) return compare(a, b) == 0
        if (a is Char || b is Char) return a.toString() == b.toString()
        if (a is ByteArray && b is ByteArray) return a.contentEquals(b)
        if (a is Enum<*> || b is Enum<*>) return a.toString() == b.toString()
        return a == b
    }

    fun compare(a: Any?, b: Any?): Int {
        if (a == null || b == null) return if (a == null && b == null) 0 else if (a == null) -1 else 1
        return when {
            a is Number && b is Number ->
                if (isIntegral(a) && isIntegral(b)) a.toLong().compareTo(b.toLong()) else a.toDouble().compareTo(b.toDouble())
            a is Date && b is Date -> a.compareTo(b)
            a is BsonObjectId && b is BsonObjectId -> a.compareTo(b)
            a is Boolean && b is Boolean -> a.compareTo(b)
            else -> a.toString().compareTo(b.toString())
        }
    }

    private fun isIntegral(n: Number) = n is Long || n is Int || n is Short || n is Byte
}

/** A parsed query: the filter plus the SORT / DISTINCT / LIMIT that follow it. */
class ParsedQuery(
    val filter: (Any) -> Boolean,
    val sorts: List<Pair<String, Boolean>>,
    val distinct: List<String>,
    val limit: Int?
) {
    fun run(objects: List<Any>): List<Any> {
        var result = objects.filter(filter)
        if (sorts.isNotEmpty()) result = result.sortedWith(comparator(sorts))
        if (distinct.isNotEmpty()) {
            val seen = ArrayList<List<Any?>>()
            result = result.filter { obj ->
                val key = distinct.map { Query.path(obj, it) }
                if (seen.any { old -> old.indices.all { Values.equal(old[it], key[it]) } }) false else { seen.add(key); true }
            }
        }
        if (limit != null) result = result.take(limit)
        return result
    }

    companion object {
        fun comparator(sorts: List<Pair<String, Boolean>>): Comparator<Any> = Comparator { x, y ->
            for ((name, ascending) in sorts) {
                val c = Values.compare(Query.path(x, name), Query.path(y, name))
                if (c != 0) return@Comparator if (ascending) c else -c
            }
            0
        }
    }
}

object Query {
    /** Reads a key path such as "mac" or "device.mac" from a model object. */
    fun path(obj: Any?, path: String): Any? {
        var current: Any? = obj
        // A path cannot step through a list the way Realm's can (a list of dogs queried as
        // dogs.name): the next part is looked up on the list object itself rather than on each
        // element.
        for (part in path.split('.')) {
            current = when {
                current == null -> return null
                // Only @count and @size are read, and only from collections (any other value gives
                // null); Realm's @min, @max, @sum and @avg fall to the property lookup below and
                // are rejected as invalid key paths.
                part == "@count" || part == "@size" -> (current as? Collection<*>)?.size
                Models.hasProperty(current.javaClass, part) -> Models.get(current, part)
                else -> throw IllegalArgumentException("Invalid keypath: '$path' (no property '$part' in ${Models.tableName(current.javaClass)})")
            }
        }
        return current
    }

    fun parse(text: String, args: Array<out Any?>): ParsedQuery = Parser(tokenize(text), args).parseAll()

    private sealed class Tok {
        data class Word(val s: String) : Tok()
        data class Str(val s: String) : Tok()
        data class Num(val s: String) : Tok()
        data class Arg(val i: Int) : Tok()
        data class Sym(val s: String) : Tok()
    }

    private fun tokenize(s: String): List<Tok> {
        val out = ArrayList<Tok>()
        var i = 0
        while (i < s.length) {
            val c = s[i]
            when {
                c.isWhitespace() -> i++
                c == '"' || c == '\'' -> {
                    val sb = StringBuilder()
                    i++
                    while (i < s.length && s[i] != c) {
                        if (s[i] == '\\' && i + 1 < s.length) i++
                        sb.append(s[i]); i++
                    }
                    i++
                    out.add(Tok.Str(sb.toString()))
                }
                c == '$' -> {
                    var j = i + 1
                    while (j < s.length && s[j].isDigit()) j++
                    out.add(Tok.Arg(s.substring(i + 1, j).toInt())); i = j
                }
                c.isDigit() || (c == '-' && i + 1 < s.length && s[i + 1].isDigit()) -> {
                    var j = i + 1
                    while (j < s.length && (s[j].isDigit() || s[j] == '.' || s[j] == 'e' || s[j] == 'E')) j++
                    out.add(Tok.Num(s.substring(i, j))); i = j
                }
                c.isLetter() || c == '_' || c == '@' -> {
                    var j = i + 1
                    while (j < s.length && (s[j].isLetterOrDigit() || s[j] == '_' || s[j] == '.' || s[j] == '@')) j++
                    out.add(Tok.Word(s.substring(i, j))); i = j
                }
                else -> {
                    val two = if (i + 1 < s.length) s.substring(i, i + 2) else ""
                    if (two in listOf("==", "!=", "<=", ">=", "<>", "&&", "||")) { out.add(Tok.Sym(two)); i += 2 }
                    else { out.add(Tok.Sym(c.toString())); i++ }
                }
            }
        }
        return out
    }

    private class Parser(val toks: List<Tok>, val args: Array<out Any?>) {
        var p = 0
        fun peek(): Tok? = toks.getOrNull(p)
        fun isWord(w: String) = (peek() as? Tok.Word)?.s?.equals(w, ignoreCase = true) == true
        fun isSym(s: String) = (peek() as? Tok.Sym)?.s == s
        fun expectSym(s: String) {
            if (!isSym(s)) throw IllegalArgumentException("Invalid query: expected '$s'")
            p++
        }

        fun parseAll(): ParsedQuery {
            val filter = if (peek() == null || isWord("SORT") || isWord("DISTINCT") || isWord("LIMIT")) { _: Any -> true } else or()
            val sorts = ArrayList<Pair<String, Boolean>>()
            val distinct = ArrayList<String>()
            var limit: Int? = null
            while (peek() != null) {
                when {
                    isWord("SORT") -> { p++; expectSym("(")
                        do {
                            if (isSym(",")) p++
                            val name = (toks[p++] as Tok.Word).s
                            var asc = true
                            if (isWord("ASC") || isWord("ASCENDING")) p++
                            else if (isWord("DESC") || isWord("DESCENDING")) { p++; asc = false }
                            sorts.add(name to asc)
                        } while (isSym(","))
                        expectSym(")") }
                    isWord("DISTINCT") -> { p++; expectSym("(")
                        do { if (isSym(",")) p++; distinct.add((toks[p++] as Tok.Word).s) } while (isSym(","))
                        expectSym(")") }
                    isWord("LIMIT") -> { p++; expectSym("("); limit = (value(toks[p++]) as Number).toInt(); expectSym(")") }
                    else -> throw IllegalArgumentException("Invalid query: unexpected ${peek()}")
                }
            }
            return ParsedQuery(filter, sorts, distinct, limit)
        }

        fun or(): (Any) -> Boolean {
            var left = and()
            while (isWord("OR") || isSym("||")) { p++; val l = left; val r = and(); left = { l(it) || r(it) } }
            return left
        }

        fun and(): (Any) -> Boolean {
            var left = not()
            while (isWord("AND") || isSym("&&")) { p++; val l = left; val r = not(); left = { l(it) && r(it) } }
            return left
        }

        fun not(): (Any) -> Boolean {
            if (isWord("NOT") || isSym("!")) { p++; val inner = not(); return { !inner(it) } }
            return primary()
        }

        fun primary(): (Any) -> Boolean {
            if (isSym("(")) { p++; val e = or(); expectSym(")"); return e }
            if (isWord("TRUEPREDICATE")) { p++; return { true } }
            if (isWord("FALSEPREDICATE")) { p++; return { false } }
            val left = operand()
            val op = when (val t = toks[p++]) {
                is Tok.Sym -> t.s
                is Tok.Word -> t.s.uppercase()
                else -> throw IllegalArgumentException("Invalid query: operator expected")
            }
            var caseInsensitive = false
            // Only the c flag has an effect: Realm's d flag (diacritic-insensitive) is read and
            // ignored, so [d] and [cd] still compare accented letters exactly.
            if (isSym("[")) { p++; caseInsensitive = (toks[p++] as Tok.Word).s.contains('c'); expectSym("]") }
            if (op == "BETWEEN") {
                expectSym("{"); val lo = operand(); expectSym(","); val hi = operand(); expectSym("}")
                return { o -> val v = left(o); Values.compare(v, lo(o)) >= 0 && Values.compare(v, hi(o)) <= 0 }
            }
            if (op == "IN") {
                val items: (Any) -> Collection<Any?>
                if (isSym("{")) {
                    p++
                    val list = ArrayList<(Any) -> Any?>()
                    while (!isSym("}")) { if (isSym(",")) p++ else list.add(operand()) }
                    p++
                    items = { o -> list.map { it(o) } }
                } else {
                    val r = operand()
                    items = { o -> toCollection(r(o)) }
                }
                return { o -> val v = left(o); items(o).any { Values.equal(v, it) } }
            }
            val right = operand()
            return { o -> test(op, left(o), right(o), caseInsensitive) }
        }

        fun operand(): (Any) -> Any? {
            val t = toks[p++]
            if (t is Tok.Word) {
                when (t.s.lowercase()) {
                    "true" -> return { true }
                    "false" -> return { false }
                    "null", "nil" -> return { null }
                }
                val name = t.s
                return { o -> path(o, name) }
            }
            val v = value(t)
            return { v }
        }

        /**
         * Realm's typed literals, such as dates, oid(...) and uuid(...), have no token form here,
         * so such values have to come in as $n arguments.
         */
        fun value(t: Tok): Any? = when (t) {
            is Tok.Arg -> args.getOrElse(t.i) { throw IllegalArgumentException("Invalid query: no argument \$${t.i}") }
            is Tok.Str -> t.s
            is Tok.Num -> if (t.s.contains('.') || t.s.contains('e', true)) t.s.toDouble() else t.s.toLong()
            else -> throw IllegalArgumentException("Invalid query: value expected")
        }

        fun toCollection(v: Any?): Collection<Any?> = when (v) {
            is Collection<*> -> v
            is Array<*> -> v.toList()
            null -> emptyList()
            else -> listOf(v)
        }

        fun test(op: String, a: Any?, b: Any?, ci: Boolean): Boolean {
            if (a is Collection<*> && op != "==" && op != "=") return a.any { test(op, it, b, ci) }
            fun s(x: Any?) = x?.toString()?.let { if (ci) it.lowercase() else it }
            return when (op) {
                "==", "=" -> if (ci) s(a) == s(b) else if (a is Collection<*>) a.any { Values.equal(it, b) } else Values.equal(a, b)
                "!=", "<>" -> if (ci) s(a) != s(b) else !Values.equal(a, b)
                "<" -> a != null && b != null && Values.compare(a, b) < 0
                "<=" -> a != null && b != null && Values.compare(a, b) <= 0
                ">" -> a != null && b != null && Values.compare(a, b) > 0
                ">=" -> a != null && b != null && Values.compare(a, b) >= 0
                "BEGINSWITH" -> a != null && b != null && s(a)!!.startsWith(s(b)!!)
                "ENDSWITH" -> a != null && b != null && s(a)!!.endsWith(s(b)!!)
                "CONTAINS" -> a != null && b != null && s(a)!!.contains(s(b)!!)
                "LIKE" -> a != null && b != null && likeRegex(s(b)!!).matches(s(a)!!)
                else -> throw IllegalArgumentException("Invalid query: unknown operator $op")
            }
        }

        fun likeRegex(pattern: String): Regex =
            Regex(pattern.map { when (it) { '*' -> ".*"; '?' -> "."; else -> Regex.escape(it.toString()) } }.joinToString(""))
    }
}
