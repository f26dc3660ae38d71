/*
 * Read-only extension properties, each returning one TimeZoneJsonBean property unchanged on every
 * read, with no copy or state of its own. Every name is the bean property with only its first
 * letter lowered, so underscores and inner capitals stay as they are. Because they are extensions,
 * they resolve statically from the declared type. A member of the bean with the same name would
 * always win over them.
 */
package com.dradanor.orunningplus.function.worldClock

import com.dradanor.orunningplus.bean.TimeZoneJsonBean

/*
 * The world clock screens read the zone abbreviations by the bean's getter names (getWinnipeg ->
 * winnipeg); these are those names over the bean's properties.
 */

val TimeZoneJsonBean.andorra: String get() = Andorra
val TimeZoneJsonBean.anguilla: String get() = Anguilla
val TimeZoneJsonBean.antigua: String get() = Antigua
val TimeZoneJsonBean.arizona: String get() = Arizona
val TimeZoneJsonBean.bahrain: String get() = Bahrain
val TimeZoneJsonBean.bajaNorte: String get() = BajaNorte
val TimeZoneJsonBean.bajaSur: String get() = BajaSur
val TimeZoneJsonBean.bangkok: String get() = Bangkok
val TimeZoneJsonBean.barbados: String get() = Barbados
val TimeZoneJsonBean.belgrade: String get() = Belgrade
val TimeZoneJsonBean.bermuda: String get() = Bermuda
val TimeZoneJsonBean.bougainville: String get() = Bougainville
val TimeZoneJsonBean.bratislava: String get() = Bratislava
val TimeZoneJsonBean.caracas: String get() = Caracas
val TimeZoneJsonBean.chatham: String get() = Chatham
val TimeZoneJsonBean.curacao: String get() = Curacao
/**
 * Underscores stay: Dar_es_Salaam becomes dar_es_Salaam, as the getter name getDar_es_Salaam
 * gives.
 */
val TimeZoneJsonBean.dar_es_Salaam: String get() = Dar_es_Salaam
val TimeZoneJsonBean.djibouti: String get() = Djibouti
val TimeZoneJsonBean.dominica: String get() = Dominica
/**
 * Only the first letter changes, so the inner capital of DumontDUrville stays.
 */
val TimeZoneJsonBean.dumontDUrville: String get() = DumontDUrville
val TimeZoneJsonBean.easterIsland: String get() = EasterIsland
val TimeZoneJsonBean.el_Salvador: String get() = El_Salvador
val TimeZoneJsonBean.galapagos: String get() = Galapagos
/**
 * The bean property holds a hyphen, so it must be named in backticks. Two spellings, gb_Eire and
 * gB_Eire, both read it, and either name can be used.
 */
val TimeZoneJsonBean.gb_Eire: String get() = `GB-Eire`
val TimeZoneJsonBean.gB_Eire: String get() = `GB-Eire`
val TimeZoneJsonBean.gibraltar: String get() = Gibraltar
val TimeZoneJsonBean.godthab: String get() = Godthab
val TimeZoneJsonBean.grenada: String get() = Grenada
val TimeZoneJsonBean.guadeloupe: String get() = Guadeloupe
val TimeZoneJsonBean.guatemala: String get() = Guatemala
val TimeZoneJsonBean.halifax: String get() = Halifax
val TimeZoneJsonBean.helsinki: String get() = Helsinki
val TimeZoneJsonBean.hongkong: String get() = Hongkong
val TimeZoneJsonBean.iceland: String get() = Iceland
val TimeZoneJsonBean.isle_of_Man: String get() = Isle_of_Man
val TimeZoneJsonBean.knox_IN: String get() = Knox_IN
val TimeZoneJsonBean.lubumbashi: String get() = Lubumbashi
val TimeZoneJsonBean.luxembourg: String get() = Luxembourg
val TimeZoneJsonBean.maldives: String get() = Maldives
val TimeZoneJsonBean.martinique: String get() = Martinique
val TimeZoneJsonBean.mauritius: String get() = Mauritius
val TimeZoneJsonBean.mayotte: String get() = Mayotte
/**
 * McMurdo keeps its inner capital M: mcMurdo, not mcmurdo.
 */
val TimeZoneJsonBean.mcMurdo: String get() = McMurdo
val TimeZoneJsonBean.michigan: String get() = Michigan
val TimeZoneJsonBean.miquelon: String get() = Miquelon
val TimeZoneJsonBean.montreal: String get() = Montreal
val TimeZoneJsonBean.montserrat: String get() = Montserrat
/**
 * New_York becomes new_York; lowering only the first letter keeps the capital after the
 * underscore.
 */
val TimeZoneJsonBean.new_York: String get() = New_York
val TimeZoneJsonBean.newfoundland: String get() = Newfoundland
val TimeZoneJsonBean.pitcairn: String get() = Pitcairn
val TimeZoneJsonBean.podgorica: String get() = Podgorica
val TimeZoneJsonBean.portugal: String get() = Portugal
val TimeZoneJsonBean.queensland: String get() = Queensland
val TimeZoneJsonBean.rangoon: String get() = Rangoon
val TimeZoneJsonBean.reunion: String get() = Reunion
val TimeZoneJsonBean.reykjavik: String get() = Reykjavik
val TimeZoneJsonBean.saskatchewan: String get() = Saskatchewan
val TimeZoneJsonBean.st_Barthelemy: String get() = St_Barthelemy
val TimeZoneJsonBean.st_Kitts: String get() = St_Kitts
val TimeZoneJsonBean.st_Lucia: String get() = St_Lucia
val TimeZoneJsonBean.st_Vincent: String get() = St_Vincent
val TimeZoneJsonBean.tegucigalpa: String get() = Tegucigalpa
val TimeZoneJsonBean.vatican: String get() = Vatican
/**
 * The list ends here; a zone with no property above cannot be read by these names.
 */
val TimeZoneJsonBean.winnipeg: String get() = Winnipeg
