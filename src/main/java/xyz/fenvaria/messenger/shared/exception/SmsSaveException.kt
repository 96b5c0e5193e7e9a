package xyz.fenvaria.messenger.shared.exception

/**
 * Exception thrown when we can't save an SMS message to a device.
 */
class SmsSaveException(exception: Exception) : IllegalStateException(exception.message)
