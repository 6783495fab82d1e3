/*
 * Serializable outer list whose elements are string lists, forming a two-level nesting.
 */
package com.example.ad_lib.sdk.bean

import java.util.ArrayList

import kotlinx.serialization.Serializable

@Serializable
class SplashIdList : ArrayList<SplashIdBeanSubList>()
