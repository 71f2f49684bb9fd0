/*
 * Declares an empty type, with no fields or methods, in the search package.
 */
package com.example.privateorder.Presenter.UserSearch;

public class UserSearchBean {

}
