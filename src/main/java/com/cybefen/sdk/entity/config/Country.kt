package com.cybefen.sdk.entity.config

/** One country's gateway hosts: v2/testv2 for the API, portal/testPortal for the card view script. */
class Country(
    val code: String,
    val v2: String,
    val testv2: String,
    val portal: String,
    val testPortal: String
)
