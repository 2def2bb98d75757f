// Stand-in for the Facebook SDK's LoginConfiguration under its shortened name: the permissions asked.
package com.facebook.login;

import java.util.Collection;

public final class m_2 {

    public final Collection<String> permissions;

    public m_2(Collection<String> permissions) {
        this.permissions = permissions;
    }
}
