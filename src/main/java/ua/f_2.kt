package ua

/**
 * The payload kinds of an in-app messaging campaign under their short name.
 */
typealias f_2 = com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent.PayloadCase
