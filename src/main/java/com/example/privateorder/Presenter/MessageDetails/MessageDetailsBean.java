package com.example.privateorder.Presenter.MessageDetails;

/**
 * One system notice in full; no screen reads a field of it yet.
 */
public class MessageDetailsBean {
}
