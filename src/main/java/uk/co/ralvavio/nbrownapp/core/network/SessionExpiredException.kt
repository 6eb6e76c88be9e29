package uk.co.ralvavio.nbrownapp.core.network

import java.io.IOException

/**
 * The signed-in session ended (its token can no longer be used), so the call failed. An [IOException], as the
 * network layer's errors are; the credit screens check for it before other I/O errors and ask the customer to log in
 * again.
 */
class SessionExpiredException(message: String? = "Session expired") : IOException(message)
