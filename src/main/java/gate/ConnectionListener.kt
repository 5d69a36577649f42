package gate

/**
 * A listener registered for the gates of one company; its label is the company id.
 */
class ConnectionListener(val label: String)
