package SoltaTia;

/**
 * Where an error a row set reports comes from.
 */
public enum ErrorCategory {
    CORE
}
