package com.ixtezo.util;

/**
 * Receives the position of a tapped topic row (TopicAdapter to MainActivity).
 */
public interface M_listener {
    void m_position(int position);
}
