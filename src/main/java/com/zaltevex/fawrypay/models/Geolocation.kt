package com.zaltevex.fawrypay.models

/**
 * The point of a shipping address.
 */
class Geolocation
