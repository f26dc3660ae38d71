// Part of the Realm replacement: the property factory under the name these models import.
package fd

typealias PropertyFactory = properties.PropertyFactory
