package nc.core.util.exceptions;

import nc.core.util.enums.MessageCodes;

/**
 * An error of the service; its message starts with the {@code MessageCodes} value.
 */
public class GeneralException extends RuntimeException {

    public GeneralException(MessageCodes messageCode, String message) {
        super(messageCode + ": " + message);
    }
}
