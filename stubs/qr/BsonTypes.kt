// Part of the Realm replacement: the BSON value types under the names the models use.
package qr

typealias f0_2 = org.mongodb.kbson.BsonObjectId
typealias BsonObjectId = org.mongodb.kbson.BsonObjectId
typealias l_2 = org.mongodb.kbson.BsonDecimal128
typealias Decimal128 = org.mongodb.kbson.BsonDecimal128
typealias Decimal1282 = org.mongodb.kbson.BsonDecimal128
