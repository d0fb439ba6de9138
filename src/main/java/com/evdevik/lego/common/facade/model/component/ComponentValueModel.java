/*
 * Pairs a component id with that component's value, both kept as plain strings and set through the
 * Lombok accessors or the two-argument constructor.
 */
package com.evdevik.lego.common.facade.model.component;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class ComponentValueModel {

    /***所属组件id***/
    private String componentId;

    /***组件值***/
    private String value;
}
