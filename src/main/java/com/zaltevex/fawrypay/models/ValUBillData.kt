package com.zaltevex.fawrypay.models

import java.io.Serializable

/**
 * The ValU Express data of a charge. Serializable so it can travel as a navigation argument.
 */
class ValUBillData : Serializable
