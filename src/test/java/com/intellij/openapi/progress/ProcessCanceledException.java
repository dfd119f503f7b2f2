package com.intellij.openapi.progress;

/** A throwable whose canonical name ExceptionsKt.isProcessCanceled looks for. */
public class ProcessCanceledException extends RuntimeException {
}
