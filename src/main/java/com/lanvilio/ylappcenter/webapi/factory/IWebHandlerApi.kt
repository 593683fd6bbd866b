package com.lanvilio.ylappcenter.webapi.factory

import wendu.webviewjavascriptbridge.WVJBWebView

/**
 * A web api that the page calls by its handler name through the JavaScript bridge.
 */
interface IWebHandlerApi : IWebApi, WVJBWebView.WVJBHandler<String, String>
