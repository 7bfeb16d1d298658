package com.lx.recovery.callback;

/**
 * Told about an uncaught exception before the process goes on to its previous handler.
 */
public interface RecoveryCallback {

    /**
     * The full stack trace as text.
     */
    void stackTrace(String stackTrace);

    /**
     * The message of the root cause (the innermost cause of the exception).
     */
    void cause(String cause);

    /**
     * The root cause's class name, and class, method and line of its top stack frame.
     */
    void exception(String throwExceptionType, String throwClassName, String throwMethodName, int throwLineNumber);

    /**
     * The exception itself.
     */
    void throwable(Throwable throwable);
}
