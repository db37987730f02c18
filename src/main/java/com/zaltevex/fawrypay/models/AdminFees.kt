package com.zaltevex.fawrypay.models

import java.io.Serializable

/**
 * The admin fees of a Forsa installment plan; Serializable like the plan that holds it.
 */
class AdminFees : Serializable
