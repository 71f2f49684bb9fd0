package com.example.privateorder.Bean;

/**
 * Model of the EaseUI demo helper; it holds nothing in this app.
 */
public class DemoModel {
}
