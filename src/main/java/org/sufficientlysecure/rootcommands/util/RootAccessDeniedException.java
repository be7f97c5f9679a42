package org.sufficientlysecure.rootcommands.util;

import java.io.IOException;

/**
 * root Manager kullanici izni red veya kok yok hatası
 */
public class RootAccessDeniedException extends IOException {

    /**
     * Create an empty exception
     */
    public RootAccessDeniedException() {
        super();
    }

    /**
      * Varsa iletisi ile yeni bir istisna oluşturun
      *
      * @param message the message describing the exception
      */
    public RootAccessDeniedException(String message) {
        super(message);
    }
}
