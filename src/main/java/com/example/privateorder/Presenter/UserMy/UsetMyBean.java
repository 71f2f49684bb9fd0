package com.example.privateorder.Presenter.UserMy;

/**
 * The member's "My" page data; no screen reads a field of it yet.
 */
public class UsetMyBean {
}
