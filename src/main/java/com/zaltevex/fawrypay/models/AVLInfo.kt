package com.zaltevex.fawrypay.models

/**
 * The AVL details a launch may carry.
 */
class AVLInfo
