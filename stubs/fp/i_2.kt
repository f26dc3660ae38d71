// Part of the Realm replacement: the list type the generated models declare their list properties
// with (RealmList extends it).
package fp

interface i_2<E> : MutableList<E>
