// Stand-in for Audience Network's AdError.
package com.facebook.ads;

public class AdError {
    private final int m_ErrorCode;
    private final String m_ErrorMessage;

    public AdError(int errorCode, String errorMessage) {
        m_ErrorCode = errorCode;
        m_ErrorMessage = errorMessage;
    }

    public int getErrorCode() {
        return m_ErrorCode;
    }

    public String getErrorMessage() {
        return m_ErrorMessage;
    }

    @Override
    public String toString() {
        return m_ErrorCode + " " + m_ErrorMessage;
    }
}
