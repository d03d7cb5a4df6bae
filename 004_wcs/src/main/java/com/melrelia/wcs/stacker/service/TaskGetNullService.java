/*
 * Sets a container record's in/out state to 7 and location to 1, then writes it with updateById
 * inside a TransactionTemplate callback; the method also carries a REQUIRES_NEW transaction
 * annotation.
 */
package com.melrelia.wcs.stacker.service;

import com.melrelia.common.utils.spring.SpringUtils;
import com.melrelia.wcs.domain.BaseContainerInfo;
import com.melrelia.wcs.mapper.BaseContainerInfoMapper;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionTemplate;

@Service
public class TaskGetNullService {
    /**
     * Both dependencies are fetched from SpringUtils when the instance is constructed rather than
     * injected, so the context must already hold these beans by then.
     */
    private final TransactionTemplate transactionTemplate = SpringUtils.getBean(TransactionTemplate.class);

    private BaseContainerInfoMapper baseContainerInfoMapper =
            SpringUtils.getBean(BaseContainerInfoMapper.class);

    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public void taskGetNull(BaseContainerInfo baseContainerInfo) {
        // A null argument does nothing.
        if (null != baseContainerInfo)
            transactionTemplate.executeWithoutResult(status -> {
                baseContainerInfo.setInOutState(7);
                baseContainerInfo.setLocation(1);
                baseContainerInfoMapper.updateById(baseContainerInfo);
            });
    }
}
