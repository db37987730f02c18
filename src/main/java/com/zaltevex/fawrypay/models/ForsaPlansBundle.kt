package com.zaltevex.fawrypay.models

import java.io.Serializable

/**
 * What the Forsa plans screen is opened with. Serializable so it can travel as a navigation
 * argument.
 */
class ForsaPlansBundle : Serializable
