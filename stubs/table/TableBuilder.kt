// Part of the Realm replacement: the class declaration builder under the name these models import.
package table

typealias TableBuilder = tables.TableBuilder
