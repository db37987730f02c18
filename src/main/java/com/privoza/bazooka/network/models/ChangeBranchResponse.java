/*
 * Reuses userDataResponse unchanged, giving a message plus the updated UserData under "data".
 */
package com.privoza.bazooka.network.models;

public class ChangeBranchResponse extends userDataResponse {
}
