// Part of the Realm replacement: the decimal value type under the name a model imports.
package bson

typealias DecimalValue = org.mongodb.kbson.BsonDecimal128
