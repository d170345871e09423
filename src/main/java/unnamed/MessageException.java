/*
 * Exception that only carries a message, passed straight to AppException.
 */
package unnamed;

/**
 * 携带错误消息的异常
 */
public final class MessageException extends AppException {
    public MessageException(String message) {
        super(message);
    }
}
