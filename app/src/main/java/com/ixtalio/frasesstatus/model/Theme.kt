package com.ixtalio.frasesstatus.model

/**
 * A look of the app: its picture, its style and whether it is the one used when none is stored.
 */
class Theme(val screenshot: Int, val style: Int, val isDefault: Boolean)
