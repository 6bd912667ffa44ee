package com.pelrerex.hp.model.Loading;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelrerex.hp.model.BaseJson;

/**
 * Testlogin
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TestLoginJson extends BaseJson {
}
