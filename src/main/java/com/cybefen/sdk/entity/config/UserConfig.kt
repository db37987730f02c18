package com.cybefen.sdk.entity.config

import com.cybefen.sdk.enums.MFEnvironment

/** The caller's country and environment, from which ConfigManager picks the hosts. */
class UserConfig(val country: Country, val environment: MFEnvironment)
