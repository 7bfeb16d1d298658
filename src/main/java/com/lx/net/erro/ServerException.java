/*
 * Unchecked exception that carries a server error's message, numeric code, alert type and error
 * scheme as public fields.
 */
package com.lx.net.erro;

/**
 *服务器返回错误
 */

public class ServerException extends RuntimeException {
    public int code;
    public String message;
    public int alert_type;
    public String error_scheme;


    public ServerException(String message,int code, int alert_type, String error_scheme) {
        super(message);
        this.code = code;
        // super(message) stores the same text, so getMessage() matches this field.
        this.message = message;
        this.alert_type = alert_type;
        this.error_scheme = error_scheme;
    }

}
